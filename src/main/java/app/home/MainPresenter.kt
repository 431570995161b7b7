package app.home

import com.ixmero.spottour.ui.home.activity.MainActivity

/** The main screen's presenter, kept with its screen by app.core.ActivityHolder: the screen it drives. */
class MainPresenter(val activity: MainActivity)
