/*
 * Both ids act on the same notificationsContainer of the stored RealityCheckBinding.
 */
package unnamed;

import android.view.ViewGroup;

import app.databinding.RealityCheckBinding;

/** Shows (id 0) or hides (id 1) the notifications container. */
public final class NotificationsVisibilityRunnable implements Runnable {
   public final int id;
   public final Object binding;

   public NotificationsVisibilityRunnable(int id, Object binding) {
      this.id = id;
      this.binding = binding;
   }

   @Override
   public final void run() {
      switch(this.id) {
      case 0:
         ViewGroup fadingContainer = ((RealityCheckBinding)this.binding).notificationsContainer;
         // Alpha is zeroed before the view turns VISIBLE (0), so it appears fully transparent
         // until its alpha is raised.
         fadingContainer.setAlpha(0.0F);
         ViewGroup visibleContainer = ((RealityCheckBinding)this.binding).notificationsContainer;
         visibleContainer.setVisibility(0);
         break;
      case 1:
         ViewGroup hiddenContainer = ((RealityCheckBinding)this.binding).notificationsContainer;
         // GONE (8) also frees the space the container took in the layout.
         hiddenContainer.setVisibility(8);
         break;
      default:
         throw null;
      }

   }
}
