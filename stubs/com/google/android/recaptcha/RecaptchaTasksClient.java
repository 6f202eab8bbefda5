// Stand-in for com.google.android.recaptcha.RecaptchaTasksClient of the reCAPTCHA SDK, which no
// registry here serves. Nothing here makes a client; the code only calls executeTask on one.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {
    Task<String> executeTask(RecaptchaAction action);
}
