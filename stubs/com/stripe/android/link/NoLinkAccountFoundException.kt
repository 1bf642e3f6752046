// Stand-in for Stripe Android's Link: no Link account is known for the customer.
package com.stripe.android.link

class NoLinkAccountFoundException : IllegalStateException("No link account found")
