/*
 * Drives JsonCallback through OkGo against the fake server that TestSupport starts before each
 * test. A typed request has its JSON body parsed into the callback's type argument. A refused
 * login lands in onError, and the server's message then appears as a toast. A String type argument
 * gets the body as unparsed text. Outcomes are caught in two AtomicReferences, because the answer
 * arrives asynchronously and the test polls with waitFor until one of them is set.
 */
package com.shopping.gz.base;

import static com.shopping.gz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.TestSupport;
import com.shopping.gz.okgo.JsonCallback;
import com.shopping.gz.okgo.LzyResponse;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonCallbackTest {
    /**
     * JUnit makes a new instance for each test, so both start empty every time: success holds the
     * parsed body, error the exception seen by onError.
     */
    private final AtomicReference<Object> success = new AtomicReference<>(), error = new AtomicReference<>();

    @Before
    public void server() {
        TestSupport.server();
    }

    private void login(String password) {
        OkGo.<LzyResponse<Map<String, Object>>>post("https://shop-api.example/api/Login/passwordLogin")
                .params("mobile", "13800000001").params("password", password)
                .execute(new JsonCallback<LzyResponse<Map<String, Object>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Map<String, Object>>> response) {
                        success.set(response.body());
                    }

                    @Override
                    public void onError(Response<LzyResponse<Map<String, Object>>> response) {
                        // The base onError runs first so its own handling still happens, including
                        // the toast that refusalGoesToOnErrorAndToastsItsMsg checks.
                        super.onError(response);
                        error.set(response.getException());
                    }
                });
        // Waits for whichever callback fires; without it the assertions would read the references
        // before the answer comes back, and a refused login would otherwise hang on success alone.
        waitFor(() -> success.get() != null || error.get() != null);
    }

    @Test
    public void answerIsParsedIntoTheTypeArgument() {
        login("123456");
        // Unchecked cast, because the reference is typed Object so that both tests can share it.
        LzyResponse<Map<String, Object>> body = (LzyResponse<Map<String, Object>>) success.get();
        assertEquals(200, body.code);
        assertTrue(body.data.get("token") instanceof String);
    }

    @Test
    public void refusalGoesToOnErrorAndToastsItsMsg() {
        login("wrong");
        assertNull(success.get());
        // success stays null, so login only returned because error was set; the toast text is the
        // msg the server sent with the refusal.
        assertEquals("账号或密码错误", TestSupport.lastToast());
    }

    @Test
    public void stringTypeGetsTheRawBody() {
        OkGo.<String>post("http://shop.example/api/Login/passwordLogin").params("mobile", "13800000001").params("password", "123456")
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        success.set(response.body());
                    }
                });
        waitFor(() -> success.get() != null);
        // The body still starts with the literal JSON text, showing that a String type argument
        // skips parsing.
        assertTrue(((String) success.get()).startsWith("{\"code\":200"));
    }
}
