package com.jallalin.user.beans;

/** Posted on EventBus when the app's start goes on to the guide or the main screen. */
public class InitBean {
}
