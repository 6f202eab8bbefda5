// Stand-in for com.google.firebase.storage.network.connection.HttpURLConnectionFactory of
// firebase-storage, which no registry here serves. The code only implements it as a type.
package com.google.firebase.storage.network.connection;

public interface HttpURLConnectionFactory {
}
