/*
 * Carries one home-page news entry: an int image source, a URL string and a title, set through the
 * constructor or the setters.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

//首页的新闻类
public class News {
    //新闻图片的来源，在客户端的位置
    private int imgSource;
    //对应的url
    private String url;
    //新闻标题
    private String title;

    public News() {

    }

    /**
     * An int, not a string like url; after the empty constructor it stays 0 until setImgSource
     * runs.
     */
    public int getImgSource() {
        return imgSource;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setImgSource(int imgSource) {
        this.imgSource = imgSource;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public News(int imgSource, String url, String title) {
        this.imgSource = imgSource;
        this.url = url;
        this.title = title;
    }
}
