/*
 * Tests the plug-in built into target/classes by loading it through StandInServer and checking
 * what it logs and sends. Before each test a config.yml holding only servername is written, a log
 * handler is attached, and the plug-in is enabled. Each test then dispatches a command and
 * collects the sent lines, or checks the saved config and the log. Expected lines are values from
 * the plug-in's config, or literal lines, with every '&' turned into the section sign.
 */
package me.solleno.serverinfo;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import org.bukkit.plugin.java.StandInServer;
import org.junit.Before;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class InfoCoreTest {

    /**
     * StandInServer puts the data folder beside target/classes, named after the plug-in, so this
     * path only works if plugin.yml names it ServerInformation.
     */
    private final Path config = Path.of("target/ServerInformation/config.yml");
    private final List<String> sent = new ArrayList<>();
    private final List<String> logged = new ArrayList<>();
    private StandInServer server;

    /** Loads the built plug-in with a config.yml that sets only servername. */
    @Before
    public void start() throws Exception {
        Files.createDirectories(config.getParent());
        Files.writeString(config, "servername: '&bTest'");
        config.toFile().deleteOnExit();
        server = new StandInServer(new File("target/classes"));
        // Attached before onEnable so the enable message is captured too.
        server.plugin.getLogger().addHandler(new Handler(){
            public void publish(LogRecord record){ logged.add(record.getMessage()); }
            public void flush(){}
            public void close(){}
        });
        server.plugin.onEnable();
    }

    /** The text as it is sent: a config key's value, or a line with '&' codes. */
    private String sent(String text){
        String value = server.plugin.getConfig().getString(text);
        // For example, sent("website") yields the configured website value, while a header line
        // that is no key is returned as given, with each '&' replaced.
        return (value == null ? text : value).replace('&', '\u00a7');
    }

    @Test
    public void startUpAndShutDown() throws Exception {
        // Saving must have merged every bundled default with the file's own servername.
        Map<String, Object> expected = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
        expected.put("servername", "&bTest");
        assertEquals(expected, new Yaml().load(Files.readString(config)));
        server.plugin.onDisable();
        assertEquals(List.of("ServerInformation has been Enabled!", "ServerInformation has been Disabled!"), logged);
    }

    @Test
    public void oneLineCommands(){
        // Each pair is command=config key, so "ip=serverip" expects /ip to send only the serverip
        // value.
        for(String pair : ("apply=apply forums=forums website=website servername=server teamspeak=teamspeak ip=serverip"
                + " twitter=twitter facebook=facebook youtube=youtube google=googleplus instagram=instagram"
                + " discord=discord email=email business=business").split(" ")){
            String[] command = pair.split("=");
            // The list is shared across loop passes.
            sent.clear();
            server.dispatch("/" + command[0], sent::add);
            assertEquals(List.of(sent(command[1])), sent);
        }
    }

    @Test
    public void info(){
        server.dispatch("info", sent::add);
        assertEquals(List.of(sent("&7---------- &bTest &7----------"), sent("website"), sent("forums"),
            sent("teamspeak"), sent("serverip"), sent("&7---------- &aInformaion &7----------")), sent);
    }

    @Test
    public void social(){
        server.dispatch("social", sent::add);
        assertEquals(List.of(sent("&7---------- &bTest &7----------"), sent("twitter"), sent("facebook"),
            sent("googleplus"), sent("youtube"), sent("instagram"), sent("&7---------- &aSocial Media &7----------")), sent);
    }
}
