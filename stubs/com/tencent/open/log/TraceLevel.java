// Stand-in for com.tencent.open.log.TraceLevel of the QQ Open SDK, which no registry here serves:
// the type only, which one class of the sources implements.
package com.tencent.open.log;

public interface TraceLevel {
}
