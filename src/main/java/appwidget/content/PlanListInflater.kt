/*
 * Wraps the generated plan-list binding's inflate call in a function object;
 * LargePlanListContentView passes it to its base class as the inflater.
 */
package appwidget.content

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmevik.todolist.databinding.ContentViewLargePlanListBinding

object PlanListInflater : (LayoutInflater, ViewGroup?, Boolean) -> ContentViewLargePlanListBinding {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): ContentViewLargePlanListBinding {
        return ContentViewLargePlanListBinding.inflate(inflater, viewGroup, attachToRoot)
    }
}
