// Stand-in for com.google.android.recaptcha.RecaptchaAction of the reCAPTCHA SDK, which no
// registry here serves. The code only passes it to RecaptchaTasksClient.executeTask.
package com.google.android.recaptcha;

public class RecaptchaAction {
}
