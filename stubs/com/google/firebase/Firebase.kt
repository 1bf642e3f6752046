// Stand-in for Firebase's `Firebase` entry object (firebase-common); the products hang their
// accessors on it as extension properties.
package com.google.firebase

object Firebase
