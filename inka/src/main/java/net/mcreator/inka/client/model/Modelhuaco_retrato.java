/*
 * Entity model holding one part, huaco, which createBodyLayer builds from a stack of boxes plus
 * two child parts. The constructor must receive a root baked from that layer definition because it
 * looks up the child named huaco. m_7695_ draws that part with its children, and m_6973_ is empty,
 * so the shape never changes with the entity.
 */
package net.mcreator.inka.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelhuaco_retrato<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("inka", "modelhuaco_retrato"), "main");
	public final ModelPart huaco;

	public Modelhuaco_retrato(ModelPart root) {
		// The name must match the one given to the part in createBodyLayer.
		this.huaco = root.m_171324_("huaco");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Each two-int call sets offsets for the box call after it. The two 3x3x3 boxes span x
		// -6.5 to -3.5 and 3.5 to 6.5, symmetric about x 0, and only the second is bracketed by
		// m_171480_ and m_171555_(false). The 13-high box with deformation 0.25 shares the first
		// box's corner and encloses its 10-high body.
		PartDefinition huaco = partdefinition.m_171599_("huaco", CubeListBuilder.m_171558_()
				.m_171514_(0, 24)
				.m_171488_(-5.5F, -10.0F, -5.5F, 11.0F, 10.0F, 11.0F, new CubeDeformation(0.0F))
				.m_171514_(9, 46)
				.m_171488_(-2.5F, -1.0F, -6.5F, 5.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(8, 58)
				.m_171488_(-6.5F, -6.0F, -6.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(8, 58)
				.m_171480_()
				.m_171488_(3.5F, -6.0F, -6.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171555_(false)
				.m_171514_(0, 0)
				.m_171488_(-5.5F, -10.0F, -5.5F, 11.0F, 13.0F, 11.0F, new CubeDeformation(0.25F))
				.m_171514_(35, 15)
				.m_171488_(-4.5F, -14.0F, -4.5F, 9.0F, 4.0F, 9.0F, new CubeDeformation(0.0F))
				.m_171514_(44, 8)
				.m_171488_(-1.5F, -19.0F, -3.5F, 3.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 24)
				.m_171488_(-1.5F, -19.0F, 1.5F, 3.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(33, 28)
				.m_171488_(-1.5F, -19.0F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(41, 42)
				.m_171488_(-1.5F, -25.0F, -0.5F, 3.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// cube_r1 and cube_r2 hang off huaco, so they inherit its pose (0, 24, 0). Both carry the
		// same -0.2182F pose value and differ only in their second pose argument, -6 versus -5.
		huaco.m_171599_("cube_r1",
				CubeListBuilder.m_171558_().m_171514_(33, 0)
						.m_171488_(-2.0F, 2.0F, -5.5F, 4.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -6.0F, -1.0F, -0.2182F, 0.0F, 0.0F));

		huaco.m_171599_("cube_r2",
				CubeListBuilder.m_171558_().m_171514_(0, 0)
						.m_171488_(-1.0F, -1.0F, -6.5F, 2.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -5.0F, -1.0F, -0.2182F, 0.0F, 0.0F));

		// Every two-int offset used above, the largest being (8, 58) and (41, 42), stays inside
		// this 128 by 128.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only huaco is drawn directly, and its two children are drawn through this same call with
		// the light, overlay and color arguments passed on unchanged.
		huaco.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
