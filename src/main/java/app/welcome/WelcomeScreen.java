package app.welcome;

import app.dialog.BaseActivity;

/**
 * Welcome Screen
 */
public final class WelcomeScreen extends BaseActivity {}
