/*
 * Abstract Fragment subclass with no members, serving as a common base type.
 */
package app.ui.popup;

import androidx.fragment.app.Fragment;

abstract public class BaseFragment extends Fragment {
}
