package app.inspiration;

import Zq.e_2;
import Zq.j_2;
import Zq.m_2;

// Holds the view model type and its class name for keyed lookup.
@j_2
@e_2
public final class TemplateViewModelStore {
    /**
     * Static and initially null; one value shared by every reader of the class.
     */
    @m_2
    public static InspirationDetailsViewModel viewModel;
    public static String className = "Qo.H0";
}
