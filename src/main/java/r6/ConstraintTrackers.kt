package r6

/** WorkManager's BaseConstraintController (`a` = its tracker, in app.lambda). */
typealias b_2 = androidx.work.impl.constraints.controllers.BaseConstraintController<*>
