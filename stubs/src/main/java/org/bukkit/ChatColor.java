// Stand-in of the Bukkit API's ChatColor, not the real one.
package org.bukkit;

public final class ChatColor {

    /** Turns each altColorChar before a colour or format code into the section sign. */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate){
        return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altColorChar, textToTranslate);
    }
}
