/*
 * Places the structure template stored as inka:capachouse as a world-generation Feature that takes
 * no configuration. The overriding method takes the level from the context and looks the template
 * up by that resource location through calls on the level. It then hands the template the level,
 * the context position as both positions, fresh default StructurePlaceSettings, the context's
 * random source and flag 2, and returns that call's boolean. BlockTest expects mudbrick at the
 * given position and roof one block up and over.
 */
package net.mcreator.inka.world.features;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class CapachouseFeature extends Feature<NoneFeatureConfiguration> {
	public CapachouseFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		StructureTemplate template = world.m_6018_().m_215082_().m_230359_(new ResourceLocation("inka", "capachouse"));
		BlockPos pos = context.m_159777_();
		return template.m_230328_(world, pos, pos, new StructurePlaceSettings(), context.m_225041_(), 2);
	}
}
