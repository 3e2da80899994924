// Stand-in for Minecraft 1.20.1's ResourcePackSendS2CPacket: a server asks for its resource pack.
package net.minecraft;

public class class_2720 implements class_2596 {
    private final String url;

    /**
     * Only the URL is kept; the game's packet also keeps hash, required flag and prompt.
     */
    public class_2720(String url, String hash, boolean required, class_2561 prompt) {
        this.url = url;
    }

    public String method_11772() { return url; }
}
