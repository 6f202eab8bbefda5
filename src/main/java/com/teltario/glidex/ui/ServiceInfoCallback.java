/*
 * Declares callbacks for services that are found, lost or updated, each delivered as a string plus
 * a ConcurrentSkipListMap, along with a device status report and an error report with an integer
 * code.
 */
package com.teltario.glidex.ui;

import com.teltario.glidex.utils.Constants.TargetDeviceStatus;

import java.util.concurrent.ConcurrentSkipListMap;

public interface ServiceInfoCallback {
  void onDeviceStatus(final String s, final String s2, final com.teltario.glidex.utils.Constants.TargetDeviceStatus status);
  
  void onErrorCode(final int i, final String s);
  
  void onServiceFound(final String s, final ConcurrentSkipListMap concurrentSkipListMap);
  
  void onServiceLost(final String s, final ConcurrentSkipListMap concurrentSkipListMap);
  
  void onServiceUpdated(final String s, final ConcurrentSkipListMap concurrentSkipListMap);
}
