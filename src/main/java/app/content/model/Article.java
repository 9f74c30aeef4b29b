/*
 * Plain holder for one article; WebViewActivity rebuilds it from JSON and reads only its path.
 */
package app.content.model;

public class Article {
    public String title;
    public String path;
    public String lang;
    public String thumb;

    public Article(String title, String path, String lang, String thumb) {
        this.title = title;
        this.path = path;
        this.lang = lang;
        this.thumb = thumb;
    }
}
