// Stands in for a minified interface under the name textsource.TextSource: something whose text can be read (a query's SQL).
package textsource;

public interface TextSource {
    String getText();
}
