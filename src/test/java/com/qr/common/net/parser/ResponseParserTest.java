/*
 * Sends requests through RxHttp to the Backend server and checks how the response envelope is
 * parsed. A request with a forged apiSign must reach the OnError handler, carrying the server's
 * error code and message. A request whose answer has empty string data must still succeed, so the
 * caller goes on to its follow-up request.
 */
package com.qr.common.net.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.obravex.video.Backend;
import com.obravex.video.module.mine.MeInfoBean;
import com.obravex.video.module.mine.message.MessageViewModel;
import com.qr.common.net.Url;
import com.qr.common.net.entity.ErrorInfo;
import com.qr.common.net.entity.OnError;

import io.reactivex.schedulers.Schedulers;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rxhttp.RxHttp;
import stub.server.StubServer;

/** The envelope rules: only status 1 is success, other statuses reach OnError with the server's code. */
@RunWith(RobolectricTestRunner.class)
public class ResponseParserTest {

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @Test
    public void refusedSignatureFailsWithTheServersErrorCode() throws Exception {
        // A one-element array lets the error lambda store the error it receives.
        ErrorInfo[] error = new ErrorInfo[1];
        // A forged apiSign makes the server refuse the signature.
        RxHttp.postForm(Url.ME_INFO)
                .add("apiSign", "forged")
                .asResponse(MeInfoBean.class)
                .subscribeOn(Schedulers.io())
                .subscribe(data -> { }, (OnError) e -> error[0] = e);
        Backend.await(() -> error[0] != null);
        // The server recorded the signature as invalid, which rules out a local failure as the
        // cause.
        assertFalse(Backend.server().last("me/info").signOk);
        assertEquals(1001, error[0].getErrorCode());
        assertEquals("Invalid signature", error[0].getErrorMsg());
    }

    @Test
    public void emptyDataOfAStringRequestIsASuccess() throws Exception {
        StubServer server = Backend.server();
        Backend.login();
        // The request count is taken first, so the await passes only on the refresh that follows a
        // successful mark-read.
        int counts = server.requests("me/get_mess_chest_num").size();
        // Marking messages read answers data "", after which the screen refreshes its unread count.
        new MessageViewModel(RuntimeEnvironment.getApplication()).doReadAllMessage(0);
        Backend.await(() -> server.requests("me/get_mess_chest_num").size() > counts);
        // The mark-read answer carried status 1, so the refresh counted above followed a success.
        assertEquals(1, server.last("me/message_has_see").status);
    }
}
