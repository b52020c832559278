// Stand-in for software.bernie.geckolib.core.object.PlayState, written for running the inka mod here; only what the mod uses.
package software.bernie.geckolib.core.object;

public enum PlayState {
	CONTINUE, STOP
}
