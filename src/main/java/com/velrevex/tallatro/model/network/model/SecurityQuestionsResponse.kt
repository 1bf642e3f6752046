/*
 * Names an ArrayList of SecurityQuestion values, which may be empty.
 */
package com.velrevex.tallatro.model.network.model

class SecurityQuestionsResponse : ArrayList<SecurityQuestion>()
