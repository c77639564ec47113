/*
 * Shows a small Swing window with two text fields and a button, and on each click turns the pasted
 * tag markup into two JavaScript arrays appended to files.js. Each field's text is split at
 * "src=", and each quoted source is placed at the array index given by the number in its alt="..."
 * value. The first field fills filesLarge and the second fills filesSmall, using the same parsing
 * steps.
 */
package fenreNix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Main extends JFrame {
    private static final long serialVersionUID = 1L;
    JLabel lable1;
    JLabel lable2;
    JTextField textField1;
    JTextField textField2;

    JButton but;

    public Main(){

        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        this.setTitle("add tags");

        JPanel panel = new JPanel();
        this.add(panel);

        lable1 = new JLabel("enter full tags");
        panel.add(lable1);

        JTextField textField1 = new JTextField(8);
        textField1.setFont(textField1.getFont().deriveFont(12.0f));
        panel.add(textField1);

        lable2 = new JLabel("enter small tags");
        panel.add(lable2);

        JTextField textField2 = new JTextField(8);
        textField2.setFont(textField2.getFont().deriveFont(12.0f));
        panel.add(textField2);

        but = new JButton("create files.js!");
        panel.add(but);


        // Packing before centring lets setLocationRelativeTo(null) centre the window using its
        // final size.
        this.pack();
        this.setLocationRelativeTo(null);
        this.setVisible(true);

        but.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent ev) {
                String allSrcs = textField1.getText();
                // Example: <img src="a.png" alt="1"><img src="b.png" alt="0"> splits into three
                // pieces. The first piece holds only the text before the first src= and is skipped
                // by the loop below.
                String[] scripts = allSrcs.split("src=");
                // There is one slot per src= occurrence, so each alt number must lie in 0..n-1 or
                // an ArrayIndexOutOfBoundsException is thrown. A duplicate number overwrites the
                // earlier source, and an unfilled slot is written out as null.
                String[] links = new String[scripts.length-1];
                StringBuilder finalStr = new StringBuilder("var filesLarge = [\n");

                for(int i = 1; i < scripts.length; i++){
                    int start = scripts[i].indexOf('\"')+1;
                    int pos = start;
                    while(scripts[i].charAt(pos)!='\"') pos++;

                    // the alt attribute holds the link's position in the list
                    int altStart = scripts[i].indexOf("alt") + 5;
                    // Adding 5 skips exactly the characters alt=" after the first "alt" in the
                    // piece, so this assumes no spaces around the equals sign.
                    int altPos = altStart;
                    while(scripts[i].charAt(altPos) != '\"') altPos++;


                    // Tracing the example, the piece "a.png" alt="1"... puts a.png into links[1],
                    // and the next piece puts b.png into links[0].
                    links[Integer.parseInt(scripts[i].substring(altStart, altPos))] = scripts[i].substring(start, pos);
                }
                for(int i = 0; i < links.length; i++){
                    // A comma follows every entry except the last, so the array literal has no
                    // trailing comma.
                    finalStr.append("\"").append(links[i]).append("\"").append(i + 1 < links.length ? "," : "").append("\n");
                }

                finalStr.append("];\n");

                allSrcs = textField2.getText();
                scripts = allSrcs.split("src=");
                links = new String[scripts.length-1];

                finalStr.append("var filesSmall = [\n");

                for(int i = 1; i < scripts.length; i++){
                    int start = scripts[i].indexOf('\"')+1;
                    int pos = start;
                    while(scripts[i].charAt(pos)!='\"') pos++;

                    int altStart = scripts[i].indexOf("alt") + 5;
                    int altPos = altStart;
                    while(scripts[i].charAt(altPos) != '\"') altPos++;


                    links[Integer.parseInt(scripts[i].substring(altStart, altPos))] = scripts[i].substring(start, pos);
                }

                for(int i = 0; i < links.length; i++){
                    finalStr.append("\"").append(links[i]).append("\"").append(i + 1 < links.length ? "," : "").append("\n");
                }

                finalStr.append("];");

                try{
                    // The true flag appends, so each click adds another pair of declarations to
                    // files.js in the working directory instead of replacing it.
                    BufferedWriter bw = new BufferedWriter(new FileWriter("files.js", true));
                    bw.append(finalStr);
                    bw.close();
                }catch (IOException e) {
                    e.printStackTrace();
                }
                
            }

        });

    }

    public static void main(String[] args) {
        new Main();
    }

}
