package hob.hclib;

import java.io.OutputStream;

/**
 * Stand-in for the maker's library class: an open file stream of hstream.
 */
public class HCS {
	OutputStream oStream;
}
