/*
 * Enum of the pages PageAdapter shows, where each constant overrides getAction with a fixed
 * PageAction: Data gives Next, Sleep, Clarity and Mood give Skip, and Lucidity gives Save.
 */
package app.dream.entry;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum PageType {

    Data(null) {

        public final PageAction action = PageAction.Next;

        @Override
        public PageAction getAction() {
            return action;
        }

    },
    Sleep(null) {

        public final PageAction action = PageAction.Skip;

        @Override
        public PageAction getAction() {
            return action;
        }

    },
    Clarity(null) {

        public final PageAction action = PageAction.Skip;

        @Override
        public PageAction getAction() {
            return action;
        }

    },
    Mood(null) {

        public final PageAction action = PageAction.Skip;

        @Override
        public PageAction getAction() {
            return action;
        }

    },
    Lucidity(null) {

        public final PageAction action = PageAction.Save;

        @Override
        public PageAction getAction() {
            return action;
        }

    };

    /**
     * The marker argument is ignored, and each constant passes null.
     */
    PageType(DefaultConstructorMarker marker) {
    }

    /**
     * Declaration order matters, because PageAdapter maps pager positions to values() by ordinal.
     */
    public abstract PageAction getAction();

    /**
     * No constant in this enum returns None.
     */
    public enum PageAction {
        None,
        Skip,
        Next,
        Save
    }

}
