/*
 * Checks that clicking the window's button turns img tags typed into two text fields into a
 * files.js holding two JavaScript arrays of src paths. Each test starts and ends with files.js
 * deleted, builds a fresh Main, and finds the fields and button by scanning the first panel's
 * components; press then fills both fields and clicks.
 */
package fenreNix;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
    Path filesJs = Path.of("files.js");
    Main main;
    List<JTextField> fields = new ArrayList<>();
    JButton but;

    @Before
    public void openWindow() throws IOException {
        Files.deleteIfExists(filesJs);
        main = new Main();
        JPanel panel = (JPanel) main.getContentPane().getComponent(0);
        for(Component c : panel.getComponents()){
            // Fields are kept in panel order, so index 0 is the large-image field and 1 the small
            // one.
            if(c instanceof JTextField) fields.add((JTextField) c);
            if(c instanceof JButton) but = (JButton) c;
        }
    }

    @After
    public void closeWindow() throws IOException {
        main.dispose();
        Files.deleteIfExists(filesJs);
    }

    void press(String fullTags, String smallTags) {
        fields.get(0).setText(fullTags);
        fields.get(1).setText(smallTags);
        but.doClick();
    }

    @Test
    public void writesLinksInAltOrder() throws IOException {
        // Alt values 2, 0, 1 should come out as a, b, c; the space between tags must not matter.
        press("<img src=\"img/c.jpg\" alt=\"2\"><img src=\"img/a.jpg\" alt=\"0\"> <img src=\"img/b.jpg\" alt=\"1\">",
                "<img src=\"t/y.png\" alt=\"1\"><img src=\"t/x.png\" alt=\"0\">");
        assertEquals("var filesLarge = [\n\"img/a.jpg\",\n\"img/b.jpg\",\n\"img/c.jpg\"\n];\n"
                + "var filesSmall = [\n\"t/x.png\",\n\"t/y.png\"\n];", Files.readString(filesJs));
    }

    @Test
    public void emptyFieldGivesEmptyArrayAndSecondPressAppends() throws IOException {
        press("<img src=\"a.jpg\" alt=\"0\">", "<img src=\"s.jpg\" alt=\"0\">");
        press("", "<img src=\"s2.jpg\" alt=\"0\">");
        // The second press appends to the file with no separator, and an empty field still writes
        // an empty array.
        assertEquals("var filesLarge = [\n\"a.jpg\"\n];\nvar filesSmall = [\n\"s.jpg\"\n];"
                + "var filesLarge = [\n];\nvar filesSmall = [\n\"s2.jpg\"\n];", Files.readString(filesJs));
    }
}
