package com.teltario.glidex.manager;

/** Manages the sign-in to the member centre account; AsusMemberCentreManager$8 holds its two-entry list. */
public class AsusMemberCentreManager {
}
