package app.saver;

import app.ui.BaseViewModel;

/**
 * Declares nothing of its own; all behaviour is inherited from BaseViewModel.
 */
public final class AppDataTask extends BaseViewModel {
}
