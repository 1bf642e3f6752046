// Stands in for the HTTP client library's BasicHttpParams under the name params.BasicParams: parameters by name.
package params;

import java.util.HashMap;

public class BasicParams implements Params {
    public final HashMap<String, Object> values = new HashMap<>();
}
