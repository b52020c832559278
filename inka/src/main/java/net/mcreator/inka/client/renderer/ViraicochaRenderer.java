/*
 * Draws the entity's model through GeckoLib with two added render layers, and while the entity's
 * f_20919_ counter is above zero it first draws a burst of translucent rays from the body's
 * centre. The counter comes from the entity's m_6153_, which advances it once per tick and removes
 * the entity at 146. The ray count, length, width and fade all follow from how far the counter has
 * run. The pose is pushed before the burst and popped after it, so the super call draws the model
 * with the untouched pose.
 */
package net.mcreator.inka.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.inka.ViraicochaLayer2;
import net.mcreator.inka.entity.ViraicochaEntity;
import net.mcreator.inka.entity.layer.ViraicochaLayer;
import net.mcreator.inka.entity.model.ViraicochaModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

import org.joml.Matrix4f;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ViraicochaRenderer extends GeoEntityRenderer<ViraicochaEntity> {
public ViraicochaRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ViraicochaModel());
		this.f_114477_ = 1f;
		this.addRenderLayer(new ViraicochaLayer(this));
		this.addRenderLayer(new ViraicochaLayer2(this));
}

  @Override
  public void m_7392_(
    ViraicochaEntity entity,
    float entityYaw,
    float partialTick,
    PoseStack poseStack,
    MultiBufferSource bufferSource,
    int packedLight
  ) {
    if (entity.f_20919_ > 0) {
      // Maps the counter, plus the partial tick for smooth frames, to roughly 0..1; for example
      // f_20919_ 73 with partialTick 0 gives 0.5.
      float progress = (entity.f_20919_ % 147f + partialTick) / 146f;
      // Stays 0 until progress passes 0.8, then rises to 1: progress 0.9 gives 0.5.
      float flash =
      Math.min(progress > 0.8f ? (progress - 0.8f) / 0.2f : 0.0f, 1.0f);
    
      // A fixed seed each frame yields the same random angles and sizes every frame, so existing
      // rays keep their place and new ones are only added on the end.
      RandomSource random = RandomSource.m_216335_(432);
    
      VertexConsumer vertexConsumer = bufferSource.m_6299_(
        RenderType.m_110502_()
      );
      poseStack.m_85836_();
      poseStack.m_85837_(0, entity.m_20206_() * 0.5, 0);
      // Ray count grows faster than linearly: at progress 0.5 the bound is (0.5 + 0.25) / 2 * 60 =
      // 22.5, so 23 rays; at 1.0 it is 60.
      for (
        int i = 0;
        i < (((progress + (progress * progress)) / 2f) * 60.0f);
        i++
      ) {
        // Rotations are never popped inside the loop, so each ray's orientation builds on all the
        // rotations of the rays before it.
        poseStack.m_252781_(
          Axis.f_252529_.m_252977_(random.m_188501_() * 360f)
        );
        poseStack.m_252781_(
          Axis.f_252436_.m_252977_(random.m_188501_() * 360f)
        );
        // Roll
        poseStack.m_252781_(
          Axis.f_252403_.m_252977_(random.m_188501_() * 360f)
        );
        poseStack.m_252781_(
          Axis.f_252529_.m_252977_(random.m_188501_() * 360f)
        );
        poseStack.m_252781_(
          Axis.f_252436_.m_252977_(random.m_188501_() * 360f)
        );
        // Adding progress * 90 makes the whole burst turn slowly as the animation advances.
        poseStack.m_252781_(
          Axis.f_252403_.m_252977_(
            (random.m_188501_() * 360f + (progress * 90.0f))
          )
        );

        float length =
          (random.m_188501_() * 20.0f + 5.0f + flash * 10.0f);
        float size = random.m_188501_() * 2.0f + 1f + flash * 2.0f;

        Matrix4f matrix = poseStack.m_85850_().m_252922_();

        // Apex opacity fades out with the flash: flash 0.5 gives (int) 127.5 = 127, and flash 1
        // gives 0.
        int alpha = (int) (255f * (1f - flash));

        // Three triangles share the apex at the origin and pair the three base points, forming an
        // open pyramid with a white apex fading into transparent orange tips.
        vertex01(vertexConsumer, matrix, alpha);
        vertex2(vertexConsumer, matrix, length, size);
        vertex3(vertexConsumer, matrix, length, size);

        vertex01(vertexConsumer, matrix, alpha);
        vertex3(vertexConsumer, matrix, length, size);
        vertex4(vertexConsumer, matrix, length, size);

        vertex01(vertexConsumer, matrix, alpha);
        vertex4(vertexConsumer, matrix, length, size);
        vertex2(vertexConsumer, matrix, length, size);
    }
    poseStack.m_85849_();
  }
  super.m_7392_(
  entity,
  entityYaw,
  partialTick,
  poseStack,
  bufferSource,
  packedLight
);
  }

  /**
   * Half the square root of 3: with vertex4 this spaces the three base points around the ray's
   * axis like a triangle scaled by size.
   */
  private static final float HALF_SQRT_3 =
  (float) (Math.sqrt(3.0f) / 2.0f);

  private static void vertex01(
  VertexConsumer buffer,
  Matrix4f matrix,
  int alpha
) {
  buffer
  .m_252986_(matrix, 0, 0, 0)
  .m_6122_(255, 255, 255, alpha)
  .m_5752_();
}

  private static void vertex2(
  VertexConsumer buffer,
  Matrix4f matrix,
  float length,
  float size
) {
  buffer
  .m_252986_(matrix, -HALF_SQRT_3 * size, length, -0.1f * size)
  .m_6122_(255, 100, 0, 0)
  .m_5752_();
}

  private static void vertex3(
  VertexConsumer buffer,
  Matrix4f matrix,
  float length,
  float size
) {
  buffer
  .m_252986_(matrix, HALF_SQRT_3 * size, length, -0.1f * size)
  .m_6122_(255, 100, 0, 0)
  .m_5752_();
}

  private static void vertex4(
  VertexConsumer buffer,
  Matrix4f matrix,
  float length,
  float size
) {
  buffer
  .m_252986_(matrix, 0, length, 0.2f * size)
  .m_6122_(255, 100, 0, 0)
  .m_5752_();
}

@Override
public RenderType getRenderType(ViraicochaEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
	// Uses the texture from m_5478_ for this entity with the m_110473_ render type, whatever
	// texture argument is passed in.
	return RenderType.m_110473_(this.m_5478_(animatable));
}

@Override
public void preRender(PoseStack poseStack, ViraicochaEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay,
		float red, float green, float blue, float alpha) {
	// Both scales are reset to 1 before every preRender call, so the model is drawn at its
	// modelled size.
	float scaleVertical = 1;
	float scaleHorizontal = 1;
	this.scaleHeight = scaleVertical;
	this.scaleWidth = scaleHorizontal;
	super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
}

@Override
protected float getDeathMaxRotation(ViraicochaEntity entityLivingBaseIn) {
	// A zero maximum keeps GeckoLib from tilting the model while it dies, leaving the ray burst as
	// the death effect.
	return 0F;
}
}
