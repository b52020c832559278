// Stand-in for software.bernie.geckolib.core.object.DataTicket, written for running the inka mod here; only what the mod uses.
package software.bernie.geckolib.core.object;

public record DataTicket<D>(String id, Class<? extends D> objectType) {
}
