// Stand-in of the Bukkit API's JavaPlugin, not the real one: what a plug-in overrides and calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

    private Logger logger;
    private File dataFolder;
    private FileConfiguration config;

    /** Gives the plug-in its name and data folder, as the server does on loading it. */
    final void init(String name, File dataFolder){
        this.logger = Logger.getLogger(name);
        this.dataFolder = dataFolder;
    }

    public void onEnable(){}

    public void onDisable(){}

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        return false;
    }

    public Logger getLogger(){
        return logger;
    }

    /** config.yml in the data folder, over the config.yml in the plug-in's jar. */
    public FileConfiguration getConfig(){
        try {
            if(config == null){
                config = new FileConfiguration(new File(dataFolder, "config.yml"), getClass().getResourceAsStream("/config.yml"));
            }
            return config;
        } catch(IOException e){
            throw new UncheckedIOException(e);
        }
    }

    public void saveConfig(){
        try {
            getConfig().save();
        } catch(IOException e){
            logger.log(Level.SEVERE, "Could not save config.yml", e);
        }
    }
}
