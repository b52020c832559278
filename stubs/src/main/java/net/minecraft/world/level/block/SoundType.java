// Stand-in for net.minecraft.world.level.block.SoundType, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.level.block;

// stand-in: a block's set of sounds, known by name
public class SoundType {
	public static final SoundType f_56742_ = new SoundType("stone");
	public static final SoundType f_56739_ = new SoundType("gravel");
	public static final SoundType f_56740_ = new SoundType("grass");
	public static final SoundType f_56743_ = new SoundType("metal");
	public static final SoundType f_56745_ = new SoundType("wool");
	public static final SoundType f_222470_ = new SoundType("mud_bricks");
	private final String name;

	public SoundType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
