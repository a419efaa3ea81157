package hob.tools;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Stand-in for the maker's library class: a modal AWT message box. The high bits of the style
 * are the kind (65536 information, 131072 warning, 196608 error, 262144 question), drawn as a
 * sign; the low bits the buttons (1 OK, 4 Yes, 8 No). Returns the bit of the pressed button, 0
 * when the box is closed.
 */
public class MessageDialog {

	public static int messageBox(Component oOwner, String szTitle, String szText, int iStyle) {
		Frame oFrame = null;
		for (Component c = oOwner; c != null; c = c.getParent()) {
			if (c instanceof Frame) {
				oFrame = (Frame) c;
				break;
			}
		}
		final Dialog dlg = new Dialog(oFrame, szTitle, true);
		final int[] pnPressed = new int[1];
		dlg.setLayout(new BorderLayout(10, 10));

		final int iKind = (iStyle >> 16) & 0xf;
		Canvas cvSign = new Canvas() {
			public void paint(Graphics g) {
				Color[] aColors = {Color.gray, Color.blue, Color.orange, Color.red, Color.blue};
				String[] aSigns = {"", "i", "!", "x", "?"};
				g.setColor(aColors[iKind % 5]);
				g.fillOval(4, 4, 32, 32);
				g.setColor(Color.white);
				g.setFont(new Font("Dialog", Font.BOLD, 20));
				g.drawString(aSigns[iKind % 5], 15, 28);
			}
		};
		cvSign.setPreferredSize(new Dimension(40, 40));
		dlg.add(cvSign, BorderLayout.WEST);

		String[] pszLines = szText.split("\n", -1);
		Panel pnText = new Panel(new GridLayout(pszLines.length, 1));
		for (String szLine : pszLines)
			pnText.add(new Label(szLine));
		dlg.add(pnText, BorderLayout.CENTER);

		Panel pnButtons = new Panel(new FlowLayout(FlowLayout.CENTER));
		String[] pszButtons = {"OK", "", "Yes", "No"};
		for (int i = 0; i < 4; i++) {
			final int iBit = 1 << i;
			if ((iStyle & iBit) == 0 || pszButtons[i].length() == 0)
				continue;
			Button btn = new Button(pszButtons[i]);
			btn.addActionListener(e -> {
				pnPressed[0] = iBit;
				dlg.dispose();
			});
			pnButtons.add(btn);
		}
		dlg.add(pnButtons, BorderLayout.SOUTH);
		dlg.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dlg.dispose();
			}
		});
		dlg.pack();
		dlg.setLocationRelativeTo(oFrame);
		dlg.setVisible(true);
		return pnPressed[0];
	}
}
