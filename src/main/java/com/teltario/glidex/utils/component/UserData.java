package com.teltario.glidex.utils.component;

import java.io.Serializable;

/**
 * A user as a third-party sign-in returned it, kept until the user confirms that account.
 * It travels in intents, so it is Serializable.
 */
public class UserData implements Serializable {
    private static final long serialVersionUID = 1L;

    public final String cusId;
    public final String avatarUrl;
    public final String symName;
    public final String email;
    public final String ticket;
    public final String country;
    public final String login;

    public UserData(String cusId, String avatarUrl, String symName, String email, String ticket, String country,
            String login) {
        this.cusId = cusId;
        this.avatarUrl = avatarUrl;
        this.symName = symName;
        this.email = email;
        this.ticket = ticket;
        this.country = country;
        this.login = login;
    }
}
