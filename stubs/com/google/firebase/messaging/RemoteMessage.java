package com.google.firebase.messaging;

/** Stand-in for Firebase Cloud Messaging's message type: nothing here reads it. */
public class RemoteMessage {
}
