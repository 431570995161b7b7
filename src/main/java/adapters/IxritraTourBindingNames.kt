package adapters

import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ConstraintCardBinding

/** The whole card of holder_ixritra (its root), the name IxritraTourAdapter gives it. */
val ConstraintCardBinding.container: ConstraintLayout get() = rootConstraint
