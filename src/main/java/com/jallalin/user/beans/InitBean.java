package com.jallalin.user.beans;

/** Posted when the start goes on to the guide or the main screen. */
public class InitBean {
}
