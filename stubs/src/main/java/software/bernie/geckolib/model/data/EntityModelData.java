// Stand-in for software.bernie.geckolib.model.data.EntityModelData, written for running the inka mod here; only what the mod uses.
package software.bernie.geckolib.model.data;

public record EntityModelData(boolean isSitting, boolean isChild, float netHeadYaw, float headPitch) {
}
