package com.teltario.glidex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.ByteString;
import com.google.protobuf.UninitializedMessageException;

import org.junit.Test;

import unnamed.RelayServerIQRequestBuilder;
import unnamed.RelayServerIQRequestParser;
import unnamed.RpcRequestBuilder;

public class RelayServerIQRequestTest {

    private static ProtoDataDefine.Identity identity(String device) {
        return ProtoDataDefine.Identity.newBuilder()
                .setAccountId("account-1")
                .setDeviceId(device)
                .setServiceName("files")
                .setDeviceName("Desk " + device)
                .build();
    }

    /** A request with every field set except osVersion. */
    private static RelayServerIQRequestBuilder requestWithoutOsVersion() {
        RpcRequestBuilder rpc = ProtoDataDefine.RpcRequest.newBuilder();
        rpc.setType(ProtoDataDefine.RpcType.Navigate);
        rpc.setContentData(ByteString.copyFromUtf8("/Documents"));
        ProtoDateTimeBuilder time = ProtoDataDefine.DateTime.newBuilder();
        time.setValue(1_700_000_000_000L);
        time.setScale(ProtoDataDefine.DateTime.TimeSpanScale.MILLISECONDS);

        RelayServerIQRequestBuilder builder = ProtoDataDefine.RelayServerIQRequest.newBuilder();
        builder.setManageID("manage-7");
        builder.setProtocolVer("1.5");
        builder.setCallerName("phone");
        builder.setType(ProtoDataDefine.ReqType.Get);
        builder.setCommand(ProtoDataDefine.ReqCommand.FileManager);
        builder.setFrom(identity("phone-1"));
        builder.setTo(identity("pc-2"));
        builder.setParameter1("p1");
        builder.setParameter2("p2");
        builder.setContent(rpc.build().toByteString());
        builder.setCmdutcDateTime(time.build());
        builder.setCheckingCode1("c1");
        builder.setCheckingCode2("c2");
        builder.setMyFormatVer(1);
        builder.setCallerVersion("3.0");
        builder.setServiceVersion("2.0");
        builder.setUwpLanguage("en-US");
        return builder;
    }

    @Test
    public void requestAroundRpcRequestSurvivesBytes() throws Exception {
        RelayServerIQRequestBuilder builder = requestWithoutOsVersion();
        builder.setOsVersion("Android 15");
        ProtoDataDefine.RelayServerIQRequest request = builder.build();

        byte[] bytes = request.toByteArray();
        ProtoDataDefine.RelayServerIQRequest parsed =
                (ProtoDataDefine.RelayServerIQRequest) new RelayServerIQRequestParser().parseFrom(bytes);

        assertEquals(request, parsed);
        assertTrue(parsed.isInitialized());
        assertEquals("manage-7", parsed.getManageID());
        assertEquals(ProtoDataDefine.ReqCommand.FileManager, parsed.getCommand());
        assertEquals("phone-1", parsed.getFrom().getDeviceId());
        assertEquals("Desk pc-2", parsed.getTo().getDeviceName());
        assertEquals(1_700_000_000_000L, parsed.getCmdutcDateTime().getValue());
        assertEquals("Android 15", parsed.getOsVersion());
        ProtoDataDefine.RpcRequest rpc = ProtoDataDefine.RpcRequest.parseFrom(parsed.getContent());
        assertEquals(ProtoDataDefine.RpcType.Navigate, rpc.getType());
        assertEquals("/Documents", rpc.getContentData().toStringUtf8());
    }

    @Test
    public void requiredFieldLeftUnsetFailsBuild() {
        RelayServerIQRequestBuilder builder = requestWithoutOsVersion();

        assertFalse(builder.isInitialized());
        assertFalse(builder.buildPartial().isInitialized());
        try {
            builder.build();
            fail("build() accepted a request without osVersion");
        } catch (UninitializedMessageException e) {
            assertEquals("[OsVersion]", e.getMissingFields().toString());
        }
    }
}
