/*
 * Holds an H_2 response together with a ContentBuilder request in two final fields.
 */
package app.network;

import Wd.H_2;

public final class ResponsePair {
    public final H_2 response;
    public final ContentBuilder request;

    public ResponsePair(H_2 response, ContentBuilder request) {
        this.response = response;
        this.request = request;
    }
}
