package hob.tools;

import java.awt.Component;
import java.awt.Frame;

/**
 * Stand-in for the maker's library class: finds the frame a component lives in.
 */
public class AHM {
	// The frame holding the component; without one the first showing frame, else a new frame.
	public static Frame getNearestFrame(Component oComp) {
		for (Component c = oComp; c != null; c = c.getParent()) {
			if (c instanceof Frame)
				return (Frame) c;
		}
		for (Frame f : Frame.getFrames()) {
			if (f.isShowing())
				return f;
		}
		return new Frame();
	}
}
