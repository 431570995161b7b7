package app.menu

import androidx.lifecycle.ViewModel

/**
 * View model registered as a Koin factory with no dependencies (app/mapper5/ModelMapper kind 23);
 * no caller reads a member of it.
 */
class MenuViewModel : ViewModel()
