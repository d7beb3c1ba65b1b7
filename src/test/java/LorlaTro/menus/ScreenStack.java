package LorlaTro.menus;

import java.util.Stack;

import LorlaTro.AbstractCanvas;

/**
 * A canvas for tests that only keeps the screen stack.
 */
class ScreenStack extends AbstractCanvas {

	final Stack<BasicScreen> myScreens = new Stack<BasicScreen>();

	ScreenStack() {
		super(null);
	}

	public void pushScreen(BasicScreen screen) {
		myScreens.push(screen);
	}

	public void popScreen() {
		myScreens.pop();
	}

	public BasicScreen getBasicScreen() {
		return myScreens.isEmpty() ? null : myScreens.peek();
	}
}
