// Stand-in for software.bernie.geckolib.renderer.GeoEntityRenderer, written for running the inka mod here; only what the mod uses.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
	protected final GeoModel<T> model;
	protected final List<GeoRenderLayer<T>> renderLayers = new ArrayList<>();
	protected float scaleWidth = 1, scaleHeight = 1;

	public GeoEntityRenderer(EntityRendererProvider.Context renderManager, GeoModel<T> model) {
		super(renderManager);
		this.model = model;
	}

	@Override
	public GeoModel<T> getGeoModel() {
		return model;
	}

	@Override
	public List<GeoRenderLayer<T>> getRenderLayers() {
		return renderLayers;
	}

	public GeoEntityRenderer<T> addRenderLayer(GeoRenderLayer<T> renderLayer) {
		renderLayers.add(renderLayer);
		return this;
	}

	@Override
	public ResourceLocation m_5478_(T animatable) {
		return model.getTextureResource(animatable);
	}

	@Override
	public ResourceLocation getTextureLocation(T animatable) {
		return m_5478_(animatable);
	}

	protected float getDeathMaxRotation(T animatable) {
		return 90f;
	}

	@Override
	public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		poseStack.m_85836_();
		RenderType renderType = getRenderType(entity, getTextureLocation(entity), bufferSource, partialTick);
		VertexConsumer buffer = bufferSource.m_6299_(renderType);
		BakedGeoModel baked = model.getBakedModel(model.getModelResource(entity));
		int overlay = OverlayTexture.f_118083_;
		preRender(poseStack, entity, baked, bufferSource, buffer, false, partialTick, packedLight, overlay, 1, 1, 1, 1);
		actuallyRender(poseStack, entity, baked, renderType, bufferSource, buffer, false, partialTick, packedLight, overlay, 1, 1, 1, 1);
		for (GeoRenderLayer<T> layer : renderLayers)
			layer.render(poseStack, entity, baked, renderType, bufferSource, buffer, partialTick, packedLight, overlay);
		poseStack.m_85849_();
		notes.add("scale " + scaleWidth + " x " + scaleHeight);
		for (AnimationController<T> controller : entity.getAnimatableInstanceCache().<T>getManagerForId(entity.m_19879_()).getAnimationControllers())
			notes.add(controller.describe());
		List<String> layers = new ArrayList<>();
		for (GeoRenderLayer<T> layer : renderLayers)
			layers.add(layer.getClass().getName());
		notes.add("layers: " + (layers.isEmpty() ? "none" : String.join(", ", layers)));
		super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
	}

	@Override
	public void preRender(PoseStack poseStack, T animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		if (!isReRender)
			poseStack.m_85841_(scaleWidth, scaleHeight, scaleWidth);
	}

	@Override
	public void actuallyRender(PoseStack poseStack, T animatable, BakedGeoModel model, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		poseStack.m_85836_();
		LivingEntity living = animatable instanceof LivingEntity l ? l : null;
		float bodyYaw = living != null ? living.f_20883_ : animatable.m_146908_();
		if (!isReRender) {
			// Limb swing follows the horizontal speed, as walking does.
			Vec3 motion = animatable.m_20184_();
			double speed = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_);
			float limbSwingAmount = (float) Math.min(1, speed * 4);
			AnimationState<T> state = new AnimationState<>(animatable, 0, limbSwingAmount, partialTick, speed > 0.01);
			// Head yaw, pitch and the body yaw used below are this tick's values; GeckoLib
			// interpolates them by partialTick first.
			float netHeadYaw = living != null ? wrapDegrees(living.m_6080_() - bodyYaw) : 0;
			state.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(animatable.m_20159_(), living != null && living.m_6162_(), netHeadYaw, animatable.m_146909_()));
			this.model.handleAnimations(animatable, animatable.m_19879_(), state);
		}
		poseStack.m_252781_(Axis.f_252436_.m_252977_(180f - bodyYaw));
		if (living != null && living.f_20919_ > 0) {
			float death = (float) Math.min(1, Math.sqrt((living.f_20919_ + partialTick - 1f) / 20f * 1.6f)) * getDeathMaxRotation(animatable);
			poseStack.m_252781_(Axis.f_252403_.m_252977_(death));
			if (!isReRender)
				notes.add("death rotation " + death);
		}
		GeoRenderer.super.actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
		poseStack.m_85849_();
	}

	private static float wrapDegrees(float degrees) {
		float d = degrees % 360f;
		return d >= 180f ? d - 360f : d < -180f ? d + 360f : d;
	}
}
