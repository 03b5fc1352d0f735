/*
 * A background thread wakes every 50 ms and queues a check on the display, so all shell inspection
 * and button pressing happen in the UI thread. launch starts this poller, runs the launcher in the
 * caller's thread, and then stops and joins the poller. Register answers before launch, because
 * the map is read from the UI thread without locking.
 */
package de.fendedor.igd.hale.fme.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;

/**
 * Answers the dialogs of a launch in the calling thread by their titles, records the titles in
 * the order seen, closes dialogs it has no answer for, and closes the main window once it is the
 * only one left.
 */
class DialogAnswerer extends Thread {

	private static final String PROGRESS_TITLE = "Progress Information";

	private static final String WINDOW_TITLE = "HALE";

	/**
	 * Captured at construction, so the answerer must be built in the same thread that later calls
	 * launch and owns the display.
	 */
	private final Thread uiThread = Thread.currentThread();

	private final Map<String, String> answers = new HashMap<String, String>();

	/**
	 * Titles of the dialogs seen, in order.
	 */
	final List<String> seen = Collections.synchronizedList(new ArrayList<String>());

	/**
	 * Volatile so that the poller sees the stop flag set by launch.
	 */
	private volatile boolean stopped;

	/**
	 * @param title the dialog title
	 * @param button the label of the button to press
	 * @return this
	 */
	DialogAnswerer answer(String title, String button) {
		answers.put(title, button);
		return this;
	}

	/**
	 * Launches the program with the answerer running.
	 * 
	 * @param args the launch arguments
	 * @return the exit status
	 */
	int launch(String... args) throws Exception {
		start();
		try {
			return Launcher.launch(args);
		} finally {
			// Joining in finally makes sure the poller has ended before the caller reads seen,
			// even when the launch throws.
			stopped = true;
			join();
		}
	}

	@Override
	public void run() {
		while (!stopped) {
			final Display display = Display.findDisplay(uiThread);
			// Until the launcher creates the display, and after it is disposed, a round only
			// sleeps.
			if (display != null && !display.isDisposed()) {
				try {
					display.asyncExec(new Runnable() {

						@Override
						public void run() {
							check(display);
						}
					});
				} catch (RuntimeException e) {
					// not yet set up, or disposed meanwhile
				}
			}
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	private void check(Display display) {
		Shell[] shells = display.getShells();
		for (Shell shell : shells) {
			String title = shell.getText();
			// The main window and progress dialogs are neither recorded nor answered. Only the
			// first other visible shell is handled in each round, so a dialog stacked over another
			// one is reached in a later round.
			if (shell.isVisible() && !WINDOW_TITLE.equals(title) && !PROGRESS_TITLE.equals(title)) {
				seen.add(title);
				// A title with no registered answer gives a null label, which no button text
				// equals, so that shell is closed instead.
				Button button = findButton(shell, answers.get(title));
				if (button != null) {
					button.notifyListeners(SWT.Selection, new Event());
				}
				else {
					shell.close();
				}
				return;
			}
		}
		// Closing the main window once it is the only shell left ends the launch, for example
		// after the last dialog has been answered.
		if (shells.length == 1 && WINDOW_TITLE.equals(shells[0].getText())) {
			shells[0].close();
		}
	}

	private static Button findButton(Composite parent, String label) {
		for (Control child : parent.getChildren()) {
			if (child instanceof Button && ((Button) child).getText().equals(label)) {
				return (Button) child;
			}
			if (child instanceof Composite) {
				Button found = findButton((Composite) child, label);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

}
