// Stands in for androidx.savedstate.SavedStateRegistry under its minified name e_2 (what D3.g_2 owners hand out).
package D3;

public class e_2 {
}
