/*
 * Answers a fixed set of informational chat commands by reading text from the plugin's config and
 * sending it, with & colour codes translated, to whoever ran the command. On enable the default
 * config is merged into the saved file so the keys exist on disk. onCommand then reads every key,
 * matches the command name case-insensitively, and sends either one value or a framed block of
 * several values.
 */
package me.solleno.serverinfo;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class InfoCore extends JavaPlugin {

    /** Startup */
    public void onEnable(){

        getLogger().info("ServerInformation has been Enabled!");

        // Creates Config.
        getConfig().options().copyDefaults(true);
        // With copyDefaults(true) set above, values from the bundled default config fill any key
        // missing from the loaded file, and saving writes that merged result back. A first start
        // therefore creates the file, and later starts add new keys without overwriting values the
        // owner has edited.
        saveConfig();

    } // onEnable

    /** ShutDown */
    public void onDisable(){
        getLogger().info("ServerInformation has been Disabled!");
    } // onDisable

    /** Commands */
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){

        // Variables
        final String ts = getConfig().getString("teamspeak");
        // All fifteen values are read on every invocation, whichever command matched, so each
        // branch below uses only the one or few values it needs.
        final String whatServer = getConfig().getString("server");
        final String websiteMessage = getConfig().getString("website");
        final String forumMessage = getConfig().getString("forums");
        final String applyMessage = getConfig().getString("apply");
        final String serverName = getConfig().getString("servername");
        final String ip = getConfig().getString("serverip");
        final String facebookLinks = getConfig().getString("facebook");
        final String twitterLinks = getConfig().getString("twitter");
        final String youtubeLinks = getConfig().getString("youtube");
        final String googleLinks = getConfig().getString("googleplus");
        final String instagramLinks = getConfig().getString("instagram");
        final String discordLinks = getConfig().getString("discord");
        final String emailAccount = getConfig().getString("email");
        final String businessContact = getConfig().getString("business");

        // /apply
        if(cmd.getName().equalsIgnoreCase("apply")){
            // translateAlternateColorCodes turns '&' followed by a valid colour or format code
            // into Minecraft's formatting character; for example, "&aApply here" shows in green.
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', applyMessage));
            return true;
        }

        // /forums
        if(cmd.getName().equalsIgnoreCase("forums")){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', forumMessage));
            return true;
        }

        // /website
        if(cmd.getName().equalsIgnoreCase("website")){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', websiteMessage));
            return true;
        }

        // /servername
        if(cmd.getName().equalsIgnoreCase("servername")){
            // /servername sends the "server" key, not "servername"; the latter only supplies the
            // title inside the /info and /social header line.
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', whatServer));
            return true;
        }
        // /teamspeak
        if(cmd.getName().equalsIgnoreCase("teamspeak")){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', ts));
            return true;
        }

        // /ip
        if(cmd.getName().equalsIgnoreCase("ip")) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', ip));
            return true;
        }

        // /info
        if(cmd.getName().equalsIgnoreCase("info")) {
            // The configured name is concatenated before translation, so its own codes apply too.
            // For example, a name of "&bHub" gives gray dashes, an aqua name, and then the &7
            // after it returns the trailing dashes to gray.
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7---------- " + serverName + " &7----------"));
            // /info sends five lines in a fixed order: header, website, forums, teamspeak, ip,
            // then footer.
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', websiteMessage));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', forumMessage));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', ts));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', ip));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7---------- &aInformaion &7----------"));
            return true;
        }

        // /twitter
        if(cmd.getName().equalsIgnoreCase("twitter")){
            // Each single-value branch sends exactly one message and returns true, so no later
            // branch is tested.
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  twitterLinks));
            return true;
        }

        // /facebook
        if(cmd.getName().equalsIgnoreCase("facebook")){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  facebookLinks));
            return true;
        }

        // /youtube
        if(cmd.getName().equalsIgnoreCase("youtube")){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  youtubeLinks));
            return true;
        }

        // /google
        if(cmd.getName().equalsIgnoreCase("google")){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  googleLinks));
            return true;
        }

        // /instagram
        if(cmd.getName().equalsIgnoreCase("instagram")){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  instagramLinks));
            return true;
        }

        // /discord
        if(cmd.getName().equalsIgnoreCase("discord")){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  discordLinks));
            return true;
        }

        // /social
        if (cmd.getName().equalsIgnoreCase("social")){
            // /social frames five networks in the order twitter, facebook, google, youtube,
            // instagram; the discord value is sent only by /discord.
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7---------- " + serverName + " &7----------"));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  twitterLinks));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  facebookLinks));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  googleLinks));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  youtubeLinks));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  instagramLinks));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7---------- &aSocial Media &7----------"));
            return true;
        }

        // /email
        if(cmd.getName().equalsIgnoreCase("email")){
            // Text from the email and business keys is sent as-is after colour translation, with
            // no framing line.
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  emailAccount));
            return true;
        }

        // /business
        if(cmd.getName().equalsIgnoreCase("business")){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  businessContact));
            return true;
        }

        // A name that matches no branch falls through to here. Because true is returned, Bukkit
        // treats the command as handled and shows no usage text, and the sender receives nothing.
        return true;
        
    } // onCommand


}
