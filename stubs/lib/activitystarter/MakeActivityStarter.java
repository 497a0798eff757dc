// Stand-in for ActivityStarter's annotation (activitystarter), not served: a marker; the *ActivityStarter classes are written by hand.
package activitystarter;

public @interface MakeActivityStarter {
}
