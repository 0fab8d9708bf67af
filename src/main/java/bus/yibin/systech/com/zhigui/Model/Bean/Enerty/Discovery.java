/*
 * Holds one entry with an int imgSource, a url, a title and a flag for whether the title is shown;
 * the no-argument constructor leaves the flag false.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

public class Discovery {
    private int imgSource;
    private String url;
    private String title;
    /**
     * The getter keeps the is prefix but the setter drops it: isTitleVisibility() reads the flag
     * and setTitleVisibility() writes it.
     */
    private boolean isTitleVisibility;

    public Discovery() {
    }

    public boolean isTitleVisibility() {
        return isTitleVisibility;
    }

    public void setTitleVisibility(boolean titleVisibility) {
        isTitleVisibility = titleVisibility;
    }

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

    public Discovery(int imgSource, String url, String title,boolean isTitleVisibility) {
        this.imgSource = imgSource;
        this.url = url;
        this.title = title;
        this.isTitleVisibility = isTitleVisibility;
    }
}
