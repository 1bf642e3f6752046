// Stands in for the HTTP client library's message headers (HttpMessage) under the name message.HeaderMessage.
package message;

public interface HeaderMessage {
    boolean hasHeader(String name);

    void addHeader(String name, String value);
}
