// Stand-in of a Bukkit server, not the real one: runs one plug-in on the console.
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

    public final JavaPlugin plugin;
    private final Map<String, Object> commands;

    /** Loads the plug-in that plugin.yml names from its jar or class folder. */
    public StandInServer(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[]{jar.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
        String name = (String) description.get("name");
        commands = (Map<String, Object>) description.get("commands");
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        // Its data folder lies beside the jar, named after it.
        plugin.init(name, new File(jar.getAbsoluteFile().getParentFile(), name));
    }

    /** Hands one console line on: its first word, a leading / allowed, is the command. */
    public void dispatch(String line, CommandSender sender){
        String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
        if(!commands.containsKey(words[0])){
            sender.sendMessage("Unknown command: " + words[0]);
            return;
        }
        plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /** Runs the jar named by args[0] until "stop" or the end of input. */
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File(args[0]));
        server.plugin.onEnable();
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for(String line; (line = console.readLine()) != null && !line.trim().matches("/?stop"); ){
            server.dispatch(line, System.out::println);
        }
        server.plugin.onDisable();
    }
}
