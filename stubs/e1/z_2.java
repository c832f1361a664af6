// Stand-in for emoji2 FontRequestEmojiCompatConfig: only the members this project calls.
package e1;

public final class z_2 {
    public final y_2 metadataLoader;

    public z_2(y_2 metadataLoader) {
        this.metadataLoader = metadataLoader;
    }
}
